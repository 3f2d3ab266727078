/*
 * Click handler on ServeDetailActivity that acts on the current order's status code. "10" opens
 * the cancel picker, "20" asks the presenter to confirm the order by its record number, and "30"
 * starts EvaluationActivity for a result, passing the service member's name and the record number.
 * A missing order, a null status or any other status does nothing.
 */
package com.pellavan.user.ui.activity;

import android.view.View;

import com.bigkoo.pickerview.view.BasePickerView;
import com.pellavan.user.data.entity.ServeOrderInfo;
import com.pellavan.user.data.entity.ServiceMember;

import kotlin.Pair;
import kotlin.TuplesKt;
import org.jetbrains.anko.internals.AnkoInternals;

final class ServeDetailStatusClickListener implements View.OnClickListener {
    final ServeDetailActivity activity;

    @Override
    public final void onClick(View view) {
        ServeOrderInfo mOrderInfo = this.activity.getMOrderInfo();
        String str = null;
        // A null order gives a null status, which skips the whole switch.
        String status = mOrderInfo != null ? mOrderInfo.getStatus() : null;
        if (status != null) {
            // The hashCode picks a candidate case and equals confirms it; for example
            // "10".hashCode() is 49*31+48 = 1567, while "20" and "30" give 1598 and 1629.
            switch (status.hashCode()) {
                case 1567:
                    if (status.equals("10")) {
                        BasePickerView cancelOptions = ServeDetailActivity.getMCancelOptions(this.activity);
                        if (cancelOptions != null) {
                            // Calls show() on the cancel picker only when it exists.
                            cancelOptions.show();
                            return;
                        }
                        return;
                    }
                    // A different string that shares the hash fails equals, breaks out and does
                    // nothing.
                    break;
                case 1598:
                    if (status.equals("20")) {
                        ServeOrderInfo mOrderInfo2 = this.activity.getMOrderInfo();
                        if (mOrderInfo2 != null) {
                            String recordNo = mOrderInfo2.getRecordNo();
                            // With no order or no record number there is nothing to confirm, so
                            // the click ends with no call.
                            if (recordNo != null) {
                                this.activity.getMPresenter().confirmOrder(recordNo);
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    break;
                case 1629:
                    if (status.equals("30")) {
                        ServeDetailActivity serveDetailActivity = this.activity;
                        Pair[] params = new Pair[2];
                        ServeOrderInfo mOrderInfo5 = serveDetailActivity.getMOrderInfo();
                        ServiceMember serviceMember;
                        // The name is null when the order or its service member is missing; the
                        // pair still carries that null.
                        params[0] = TuplesKt.to("name", (mOrderInfo5 == null || (serviceMember = mOrderInfo5.getServiceMember()) == null) ? null : serviceMember.getName());
                        ServeOrderInfo mOrderInfo6 = this.activity.getMOrderInfo();
                        if (mOrderInfo6 != null) {
                            str = mOrderInfo6.getRecordNo();
                        }
                        Class<EvaluationActivity> cls = EvaluationActivity.class;
                        params[1] = TuplesKt.to("order_no", str);
                        // Starts EvaluationActivity with request code 10006, so its result comes
                        // back to ServeDetailActivity's onActivityResult under that code.
                        AnkoInternals.internalStartActivityForResult(serveDetailActivity, cls, 10006, params);
                        return;
                    }
                    break;
            }
        }
    }

    ServeDetailStatusClickListener(ServeDetailActivity activity) {
        this.activity = activity;
    }
}
