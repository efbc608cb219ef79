package com.minovik.wealthflow.network.mobrain;

import com.alex.AlexGromoreNativeAdapter;

/**
 * 沿用 Mobrain 类名的原生广告适配器，实现由 AlexGromoreNativeAdapter 提供
 */
public class MobrainPTWAdapter extends AlexGromoreNativeAdapter {}
