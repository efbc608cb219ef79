package com.minovik.wealthflow.network.mobrain;

import com.alex.AlexGromoreSplashAdapter;

/**
 * 沿用 Mobrain 类名的开屏广告适配器，实现由 AlexGromoreSplashAdapter 提供
 */
public class MobrainPTWSplashAdapter extends AlexGromoreSplashAdapter {
}
