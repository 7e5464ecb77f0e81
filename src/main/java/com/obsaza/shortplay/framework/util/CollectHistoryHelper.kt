package com.obsaza.shortplay.framework.util

import com.obsaza.shortplay.app.logic.model.CollectHistory
import app.db.history.CollectHistoryDao

object CollectHistoryHelper {

    fun clearAll(collectHistoryDao: CollectHistoryDao) {
        collectHistoryDao.deleteAll()
    }

    fun updateCollect(collectHistoryDao: CollectHistoryDao, collectHistory: CollectHistory) {
        // A record whose id is zero reaches no DAO call and is dropped.
        if (collectHistory.id != 0L) {
            collectHistoryDao.update(collectHistory)
        }
    }
}
