/*
 * Rebuilds the serve screen's list of selected accident ids from the chosen type tags on each
 * selection change, then refreshes the price view.
 */
package com.pellavan.user.ui.activity;

import com.google.gson.Gson;
import com.pellavan.user.data.entity.Server;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

final class ServeTagSelectListener implements TagFlowLayout.OnSelectListener {
  final ServeActivity activity;

  @Override public final void onSelected(Set<Integer> it) {
    // The list is cleared first so it matches the current selection instead of adding to earlier
    // ones.
    activity.getMSelectAccidents().clear();
    if (!it.isEmpty()) {
      Iterator iterator = it.iterator();

      while (iterator.hasNext()) {
        Integer integer = (Integer) iterator.next();
        String id;
        if (activity.getMSelectEquipmentItem() == null) {
          id = null;
        } else {
          List typeList = activity.getMSelectEquipmentItem().getProductServeTypeList();
          if (typeList == null) {
            id = null;
          } else {
            // Each selected index is looked up in the current equipment item's type list. If the
            // item, list or Server is missing, that index gives no id and is skipped.
            Server server = (Server) typeList.get(integer);
            if (server == null) {
              id = null;
            } else {
              id = server.getId();
            }
          }
        }

        if (id != null) {

          // The id must be a decimal integer string. For example, "12" adds 12, while a
          // non-numeric id makes parseInt throw NumberFormatException.
          activity.getMSelectAccidents().add(Integer.parseInt(id));
        }
      }
    }
    activity.refreshMoneyView();
    // The list is serialized to JSON only to print it to standard output.
    String json = new Gson().toJson(activity.getMSelectAccidents());
    System.out.println("----onselect-----"+json);
  }

  ServeTagSelectListener(ServeActivity activity) {
    this.activity = activity;
  }
}
