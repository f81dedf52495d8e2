package com.bribetra.sdk;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for the BribeTra SDK's banner view: an empty Android view that remembers whether it
 * was loaded.
 */
public class BannerView extends View {

	public boolean loaded;

	public BannerView(Context context) {
		super(context);
	}
}
