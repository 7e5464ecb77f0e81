/*
 * Gson parses each property from the snake_case key named in its annotation, while Room stores it
 * under the Kotlin property name, so the JSON key vod_id lands in the vodId column. Every property
 * is nullable and starts null; a key missing from the JSON stays null and is stored as NULL.
 * CollectHistoryDaoImpl binds these properties in declaration order at indices 2 through 84, so
 * adding, removing or reordering one must be mirrored in its column list, its binds and its reads.
 */
package com.obsaza.shortplay.app.logic.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One drama as the VOD API lists it; also stored, embedded, in CollectHistory.
 */
class OriginalMovie : Serializable {
    /**
     * groupId is the first embedded column, bound at index 2.
     */
    @SerializedName("group_id")
    var groupId: Long? = null
    @SerializedName("type_id")
    var typeId: Long? = null
    /**
     * The JSON key type_id_1 is read into typeIdP, which is also the column name.
     */
    @SerializedName("type_id_1")
    var typeIdP: Long? = null
    @SerializedName("type_name")
    var typeName: String? = null
    @SerializedName("vod_actor")
    var vodActor: String? = null
    @SerializedName("vod_area")
    var vodArea: String? = null
    @SerializedName("vod_author")
    var vodAuthor: String? = null
    @SerializedName("vod_behind")
    var vodBehind: String? = null
    @SerializedName("vod_blurb")
    var vodBlurb: String? = null
    @SerializedName("vod_class")
    var vodClass: String? = null
    @SerializedName("vod_color")
    var vodColor: String? = null
    @SerializedName("vod_content")
    var vodContent: String? = null
    /**
     * Long properties need a whole number in the JSON; any other value makes the Gson parse fail.
     */
    @SerializedName("vod_copyright")
    var vodCopyright: Long? = null
    @SerializedName("vod_director")
    var vodDirector: String? = null
    @SerializedName("vod_douban_id")
    var vodDoubanId: Long? = null
    /**
     * Kept as a String, unlike vodDoubanId just above it, so Room stores it in a text column.
     */
    @SerializedName("vod_douban_score")
    var vodDoubanScore: String? = null
    @SerializedName("vod_down")
    var vodDown: Long? = null
    @SerializedName("vod_down_from")
    var vodDownFrom: String? = null
    @SerializedName("vod_down_note")
    var vodDownNote: String? = null
    @SerializedName("vod_down_server")
    var vodDownServer: String? = null
    @SerializedName("vod_down_url")
    var vodDownUrl: String? = null
    @SerializedName("vod_duration")
    var vodDuration: String? = null
    @SerializedName("vod_en")
    var vodEn: String? = null
    @SerializedName("vod_hits")
    var vodHits: Long? = null
    @SerializedName("vod_hits_day")
    var vodHitsDay: Long? = null
    @SerializedName("vod_hits_month")
    var vodHitsMonth: Long? = null
    @SerializedName("vod_hits_week")
    var vodHitsWeek: Long? = null
    /**
     * CollectHistoryDao.getByVodId filters on this column; a movie whose vodId is null is stored
     * as NULL and can never be found that way.
     */
    @SerializedName("vod_id")
    var vodId: Long? = null
    @SerializedName("vod_isend")
    var vodIsend: Long? = null
    @SerializedName("vod_jumpurl")
    var vodJumpurl: String? = null
    @SerializedName("vod_lang")
    var vodLang: String? = null
    @SerializedName("vod_letter")
    var vodLetter: String? = null
    @SerializedName("vod_level")
    var vodLevel: Long? = null
    @SerializedName("vod_lock")
    var vodLock: Long? = null
    @SerializedName("vod_name")
    var vodName: String? = null
    @SerializedName("vod_pic")
    var vodPic: String? = null
    @SerializedName("vod_pic_screenshot")
    var vodPicScreenshot: String? = null
    @SerializedName("vod_pic_slide")
    var vodPicSlide: String? = null
    @SerializedName("vod_pic_thumb")
    var vodPicThumb: String? = null
    @SerializedName("vod_play_from")
    var vodPlayFrom: String? = null
    @SerializedName("vod_play_note")
    var vodPlayNote: String? = null
    @SerializedName("vod_play_server")
    var vodPlayServer: String? = null
    @SerializedName("vod_play_url")
    var vodPlayUrl: String? = null
    @SerializedName("vod_plot")
    var vodPlot: Long? = null
    @SerializedName("vod_plot_detail")
    var vodPlotDetail: String? = null
    @SerializedName("vod_plot_name")
    var vodPlotName: String? = null
    @SerializedName("vod_points")
    var vodPoints: Long? = null
    @SerializedName("vod_points_down")
    var vodPointsDown: Long? = null
    @SerializedName("vod_points_play")
    var vodPointsPlay: Long? = null
    @SerializedName("vod_pubdate")
    var vodPubdate: String? = null
    @SerializedName("vod_pwd")
    var vodPwd: String? = null
    @SerializedName("vod_pwd_down")
    var vodPwdDown: String? = null
    @SerializedName("vod_pwd_down_url")
    var vodPwdDownUrl: String? = null
    @SerializedName("vod_pwd_play")
    var vodPwdPlay: String? = null
    @SerializedName("vod_pwd_play_url")
    var vodPwdPlayUrl: String? = null
    @SerializedName("vod_pwd_url")
    var vodPwdUrl: String? = null
    @SerializedName("vod_rel_art")
    var vodRelArt: String? = null
    @SerializedName("vod_rel_vod")
    var vodRelVod: String? = null
    @SerializedName("vod_remarks")
    var vodRemarks: String? = null
    @SerializedName("vod_reurl")
    var vodReurl: String? = null
    /**
     * vodScore is text, while vodScoreAll and vodScoreNum below are Long, so each is bound and
     * read with the helper for its own type.
     */
    @SerializedName("vod_score")
    var vodScore: String? = null
    @SerializedName("vod_score_all")
    var vodScoreAll: Long? = null
    @SerializedName("vod_score_num")
    var vodScoreNum: Long? = null
    @SerializedName("vod_serial")
    var vodSerial: String? = null
    @SerializedName("vod_state")
    var vodState: String? = null
    @SerializedName("vod_status")
    var vodStatus: Long? = null
    @SerializedName("vod_sub")
    var vodSub: String? = null
    @SerializedName("vod_tag")
    var vodTag: String? = null
    @SerializedName("vod_time")
    var vodTime: String? = null
    /**
     * vodTimeAdd, vodTimeHits and vodTimeMake are Long, whereas vodTime above is a String.
     */
    @SerializedName("vod_time_add")
    var vodTimeAdd: Long? = null
    @SerializedName("vod_time_hits")
    var vodTimeHits: Long? = null
    @SerializedName("vod_time_make")
    var vodTimeMake: Long? = null
    @SerializedName("vod_total")
    var vodTotal: Long? = null
    @SerializedName("vod_tpl")
    var vodTpl: String? = null
    @SerializedName("vod_tpl_down")
    var vodTplDown: String? = null
    @SerializedName("vod_tpl_play")
    var vodTplPlay: String? = null
    @SerializedName("vod_trysee")
    var vodTrysee: Long? = null
    @SerializedName("vod_tv")
    var vodTv: String? = null
    @SerializedName("vod_up")
    var vodUp: Long? = null
    @SerializedName("vod_version")
    var vodVersion: String? = null
    @SerializedName("vod_weekday")
    var vodWeekday: String? = null
    @SerializedName("vod_writer")
    var vodWriter: String? = null
    /**
     * vodYear is the last property and the last insert placeholder, index 84, which is also where
     * the null-movie loop stops.
     */
    @SerializedName("vod_year")
    var vodYear: String? = null
}
