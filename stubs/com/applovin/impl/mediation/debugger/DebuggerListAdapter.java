package com.applovin.impl.mediation.debugger;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for AppLovin SDK internals (not available here): the mediation debugger's list, empty here.
 */
public class DebuggerListAdapter extends BaseAdapter {
    public final AtomicBoolean isInitialized = new AtomicBoolean();

    @Override
    public int getCount() {
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return null;
    }
}
