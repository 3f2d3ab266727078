/*
 * Builds each label of a TagFlowLayout from a RentCarInfo.
 */
package com.pellavan.user.ui.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.pellavan.user.R;
import com.pellavan.user.data.entity.RentCarInfo;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

/**
 * The labels of RentCarActivity's tag layouts (business kinds, rent modes): one label_layout per
 * item of datas, showing its name (labels is the same list).
 */
final class RentCarLabelAdapter extends TagAdapter<RentCarInfo> {
    final RentCarActivity activity;
    final TagFlowLayout tagView;

    RentCarLabelAdapter(RentCarActivity activity, TagFlowLayout tagView, List<RentCarInfo> labels, List<RentCarInfo> datas) {
        // The items come from datas only.
        super(datas);
        this.activity = activity;
        this.tagView = tagView;
    }

    @Override
    public View getView(FlowLayout parent, int position, RentCarInfo info) {
        // The root of label_layout is a TextView; the tag layout adds the view itself.
        TextView label = (TextView) LayoutInflater.from(this.activity).inflate(R.layout.label_layout, this.tagView, false);
        // A null item, or one with no name, gives a label with no text.
        label.setText(info != null ? info.getName() : null);
        return label;
    }
}
