/*
 * Records, in order, the text passed to showMessage(String) and showException, prefixed with
 * "message " and "error ". Subclasses append their own screen callbacks to the same list.
 * Loading-dialog calls and resource-id messages are ignored and never reach the assertions.
 */
package com.pellavan.user.presenter;

import com.common.basic.rx.BaseException;
import com.common.basic.ui.base.view.BaseView;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/** A screen's view for the presenter tests: it writes down the messages and errors it is shown. */
abstract class RecordingView implements BaseView {
    /**
     * Each test class holds its view in an instance field, and JUnit creates a new test instance
     * per test, so every test starts with an empty list.
     */
    final List<String> events = new ArrayList<>();

    @Override
    public void showLoadingDialog() {
    }

    @Override
    public void dismissLoadingDialog() {
    }

    @Override
    public void showMessage(@NotNull String message) {
        events.add("message " + message);
    }

    @Override
    public void showMessage(int stringResId) {
    }

    @Override
    public void showException(@NotNull BaseException error) {
        events.add("error " + error.getMessage());
    }
}
