/*
 * Pairs a cabinet, typed as StoreInfo, with the StoreAsset list of its boxes, so the same box type
 * serves both stores and cabinets.
 */
package com.pellavan.user.data.entity;

import java.util.List;

/**
 * A swap cabinet and its battery boxes (GET /api/store/cabinet-info-for-mongo).
 */
public final class CabinetDetail {
    private StoreInfo cabinet;
    private List<StoreAsset> cabinetAssetList;

    public StoreInfo getCabinet() {
        return cabinet;
    }

    public List<StoreAsset> getCabinetAssetList() {
        return cabinetAssetList;
    }
}
