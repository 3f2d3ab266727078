/*
 * Builds FeedBackActivity through its whole lifecycle, then checks its injected presenter:
 * ApiServiceImpl as the service and the activity itself as the view.
 */
package com.pellavan.user.di;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.pellavan.user.api.impl.ApiServiceImpl;
import com.pellavan.user.presenter.FeedbackPresenter;
import com.pellavan.user.ui.activity.FeedBackActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** An activity's own injection call gives it its presenter, with the service set and the view attached. */
@RunWith(RobolectricTestRunner.class)
public class ActivityInjectionTest {
    @Test
    public void feedBackActivityGetsItsPresenterWithItsService() {
        FeedBackActivity activity = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        FeedbackPresenter presenter = activity.getMPresenter();
        assertTrue(presenter.getMainService() instanceof ApiServiceImpl);
        // assertSame compares identity, so the presenter must hold this exact activity instance.
        assertSame(activity, presenter.getView());
    }
}
