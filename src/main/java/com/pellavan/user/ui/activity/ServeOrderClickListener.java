/*
 * Gathers the service order form from ServeActivity and submits it through OrderSubmitPresenter.
 * Type 6 submits at once, skipping the agreement check and sending no date or time. Every other
 * type requires the agreement flag and otherwise only shows a toast. Both branches read the other
 * fields the same way and pass them in the same positional order.
 */
package com.pellavan.user.ui.activity;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.common.basic.ui.widget.LimitCountEditTextView;
import com.pellavan.user.R;
import com.pellavan.user.data.entity.ServerItem;
import com.pellavan.user.presenter.OrderSubmitPresenter;

import java.util.ArrayList;

final class ServeOrderClickListener implements View.OnClickListener {

    final ServeActivity activity;

    ServeOrderClickListener(ServeActivity serveActivity) {
        activity = serveActivity;
    }

    @Override
    public final void onClick(View view) {
        ArrayList<Integer> mSelectAccidents = this.activity.getMSelectAccidents();
        // An empty accident selection is sent as null rather than as an empty list.
        ArrayList<Integer> accidents = mSelectAccidents.isEmpty() ? null : this.activity.getMSelectAccidents();
        if (this.activity.getMType() != 6) {
            if (this.activity.isSelectAgreement()) {
                OrderSubmitPresenter mPresenter = this.activity.getMPresenter();
                String mAdCode = this.activity.getMAdCode();
                ServerItem mSelectEquipmentItem = this.activity.getMSelectEquipmentItem();
                // With no selected equipment item, the id argument is null.
                String id = mSelectEquipmentItem != null ? mSelectEquipmentItem.getId() : null;
                String mSelectInstallType = this.activity.getMSelectInstallType();
                Marker myMark = this.activity.getMyMark();
                LatLng position = myMark != null ? myMark.getPosition() : null;
                // Coordinates come from the user's marker. With no marker or position, longitude
                // and latitude are both null; otherwise String.valueOf(double) turns, for example,
                // 121.47 into "121.47".
                String longitude = position != null ? String.valueOf(position.longitude) : null;
                Marker myMark2 = this.activity.getMyMark();
                LatLng position2 = myMark2 != null ? myMark2.getPosition() : null;
                String latitude = position2 != null ? String.valueOf(position2.latitude) : null;
                TextView textView = (TextView) this.activity._$_findCachedViewById(R.id.relief_address);
                CharSequence text = textView.getText();
                String address = text.toString();
                // The result is cast to LimitCountEditTextView and then read as a plain EditText,
                // which compiles only because that widget is an EditText.
                EditText editText = (LimitCountEditTextView) this.activity._$_findCachedViewById(R.id.relief_desc_edit);
                TextView dateView = (TextView) this.activity._$_findCachedViewById(R.id.fix_select_date);
                // A missing date or time view gives null for that argument instead of a crash.
                CharSequence dateText = dateView != null ? dateView.getText() : null;
                TextView timeView = (TextView) this.activity._$_findCachedViewById(R.id.fix_select_time);
                CharSequence timeText = timeView != null ? timeView.getText() : null;
                Editable nameText = ((EditText) this.activity._$_findCachedViewById(R.id.serve_name)).getText();
                // The arguments are area code, equipment id, accidents, install type, longitude,
                // latitude, address, description, date, time, name and phone. All but accidents
                // are Strings, so the compiler will not catch a reordering.
                mPresenter.submit(mAdCode, id, accidents, mSelectInstallType, longitude, latitude, address, editText.getText().toString(), dateText != null ? dateText.toString() : null, timeText != null ? timeText.toString() : null, nameText != null ? nameText.toString() : null, ((EditText) this.activity._$_findCachedViewById(R.id.serve_phone)).getText().toString());
                return;
            }
            // Without the agreement ticked, nothing is submitted and the toast asks the user to
            // tick the agreement first.
            this.activity.showToast("请先勾选同意协议");
            return;
        }
        OrderSubmitPresenter mPresenter2 = this.activity.getMPresenter();
        String mAdCode2 = this.activity.getMAdCode();
        ServerItem mSelectEquipmentItem2 = this.activity.getMSelectEquipmentItem();
        String id2 = mSelectEquipmentItem2 != null ? mSelectEquipmentItem2.getId() : null;
        String mSelectInstallType2 = this.activity.getMSelectInstallType();
        Marker myMark3 = this.activity.getMyMark();
        LatLng position3 = myMark3 != null ? myMark3.getPosition() : null;
        String longitude2 = position3 != null ? String.valueOf(position3.longitude) : null;
        Marker myMark4 = this.activity.getMyMark();
        LatLng position4 = myMark4 != null ? myMark4.getPosition() : null;
        String latitude2 = position4 != null ? String.valueOf(position4.latitude) : null;
        TextView textView2 = (TextView) this.activity._$_findCachedViewById(R.id.relief_address);
        CharSequence text2 = textView2.getText();
        String address2 = text2.toString();
        EditText editText2 = (LimitCountEditTextView) this.activity._$_findCachedViewById(R.id.relief_desc_edit);
        Editable nameText2 = ((EditText) this.activity._$_findCachedViewById(R.id.serve_name)).getText();
        // Date and time are passed as null here, so type 6 never sends a schedule from this form.
        mPresenter2.submit(mAdCode2, id2, accidents, mSelectInstallType2, longitude2, latitude2, address2, editText2.getText().toString(), null, null, nameText2 != null ? nameText2.toString() : null, ((EditText) this.activity._$_findCachedViewById(R.id.serve_phone)).getText().toString());
    }
}
