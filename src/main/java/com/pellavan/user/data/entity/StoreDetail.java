/*
 * It has the same shape as CabinetDetail but uses store keys; both reuse StoreInfo and StoreAsset.
 */
package com.pellavan.user.data.entity;

import java.util.List;

/**
 * A store and its batteries (GET /api/store/store-info).
 */
public final class StoreDetail {
    private StoreInfo store;
    private List<StoreAsset> storeAssetList;

    public StoreInfo getStore() {
        return store;
    }

    public List<StoreAsset> getStoreAssetList() {
        return storeAssetList;
    }
}
