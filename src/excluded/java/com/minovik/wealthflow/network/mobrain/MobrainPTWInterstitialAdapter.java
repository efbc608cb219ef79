package com.minovik.wealthflow.network.mobrain;

import com.alex.AlexGromoreInterstitialAdapter;

/**
 * 沿用 Mobrain 类名的插页广告适配器，实现由 AlexGromoreInterstitialAdapter 提供
 */
public class MobrainPTWInterstitialAdapter extends AlexGromoreInterstitialAdapter {

}
