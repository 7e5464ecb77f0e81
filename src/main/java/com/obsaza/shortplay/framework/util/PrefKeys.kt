/*
 * Groups string key constants and a separator in a companion object, so callers read them through
 * the class without an instance.
 */
package com.obsaza.shortplay.framework.util

class PrefKeys {
    companion object {
        /**
         * A lone dollar sign before the closing quote is a literal character, not a template.
         */
        const val separator: String = "$"
        const val topVideoKey: String = "top_video"
        const val hotWordsKey: String = "hot_words"
        const val shortVideoTypeIdKey: String = "short_video_type_id"
        const val shortChannelUrlKey: String = "short_channel_url"
        const val categoryInfoKey: String = "category_info"
        const val adSwitchCountKey: String = "ad_switch_count"
        const val newAdSiteKey: String = "new_ad_site"
        const val initFlagKey: String = "initFlag"
    }
}
