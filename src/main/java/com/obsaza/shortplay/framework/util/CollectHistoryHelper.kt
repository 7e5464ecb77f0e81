package com.obsaza.shortplay.framework.util

import com.obsaza.shortplay.app.logic.model.CollectHistory
import app.db.history.CollectHistoryDao

object CollectHistoryHelper {

    fun clearAll(collectHistoryDao: CollectHistoryDao) {
        collectHistoryDao.deleteAll()
    }

    fun updateCollect(collectHistoryDao: CollectHistoryDao, collectHistory: CollectHistory) {
        // A record whose id is zero was never stored, so there is nothing to delete.
        if (collectHistory.id != 0L) {
            collectHistoryDao.delete(collectHistory)
        }
    }
}
