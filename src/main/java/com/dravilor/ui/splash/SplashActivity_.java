/*
 * Extends SplashActivity so that inject runs before the superclass onCreate while this instance's
 * OnViewChangedNotifier is current, and each setContentView overload notifies that notifier after
 * the content is set. No listener is registered in this class.
 */
package com.dravilor.ui.splash;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SplashActivity_
    extends SplashActivity
    implements HasViews
{

    private final OnViewChangedNotifier onViewChangedNotifier = new OnViewChangedNotifier();

    /**
     * The bundle is ignored; init only calls inject.
     */
    private void init(Bundle savedInstanceState) {
        inject();
    }

    /**
     * Swapping the notifier around super.onCreate scopes it to creation; the previous one is
     * restored afterwards.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This activity's notifier is current only while the superclass is created
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier);
        init(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void setContentView(int layoutResID) {
        // Notifying after the superclass call means any listener sees the new content.
        super.setContentView(layoutResID);
        onViewChangedNotifier.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier.notifyViewChanged(this);
    }

}
