/*
 * Selection listener for the equipment tags on the serve screen. It records the chosen ServeInfo
 * item on the activity and rebuilds the service-type labels from that item's type list. Every path
 * ends by refreshing the price view.
 */
package com.pellavan.user.ui.activity;

import com.pellavan.user.data.entity.ServeInfo;
import com.pellavan.user.data.entity.ServerItem;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

final class ServeSelectChangeListener implements TagFlowLayout.OnSelectListener {
  final ServeActivity activity;

  @Override public final void onSelected(Set<Integer> it) {
    List list = null;
    if (!it.isEmpty()) {
      ServeInfo serveInfo = activity.getServeInfo();
      List<ServerItem> items = serveInfo == null ? null : serveInfo.getItem();
      // Only the first index the set yields is used. For example, {2} picks index 2, the third
      // entry of serveInfo's item list. Without serveInfo or items, the selection is set to null.
      activity.setMSelectEquipmentItem(items == null ? null : items.get(((Number) CollectionsKt.first(it)).intValue()));
      if (activity.getMSelectEquipmentItem() != null) {
        Collection typeList = activity.getMSelectEquipmentItem().getProductServeTypeList();
        // Labels are rebuilt only when the new item has a non-empty type list; otherwise the
        // previous labels stay on screen.
        if (typeList != null && !typeList.isEmpty()) {
          ServeActivity serveActivity = activity;
          ServerItem selectedItem = activity.getMSelectEquipmentItem();
          if (selectedItem != null) {
            list = selectedItem.getProductServeTypeList();
          }

          serveActivity.initTypeLabels(list);
        }
      }
    } else {
      activity.setMSelectEquipmentItem(null);
      // When the selection is cleared, the item is set to null and initTypeLabels is called with
      // null.
      activity.initTypeLabels(list);
    }

    activity.refreshMoneyView();
  }

  ServeSelectChangeListener(ServeActivity activity) {
    this.activity = activity;
  }
}
