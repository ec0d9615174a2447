// Stand-in for the Zenretra ad SDK's NewsListFragment (com.zenretra, not served).
package com.zenretra.cpl.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/** A channel's news list; its layout is not here, so it shows nothing. */
public class NewsListFragment extends Fragment {
    public static NewsListFragment newInstance(String channelId) {
        NewsListFragment fragment = new NewsListFragment();
        Bundle args = new Bundle();
        args.putString("channelId", channelId);
        fragment.setArguments(args);
        return fragment;
    }
}
