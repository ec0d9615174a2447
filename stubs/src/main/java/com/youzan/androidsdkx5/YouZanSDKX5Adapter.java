// Stand-in for the Youzan SDK X5 adapter (com.youzan.androidsdkx5, not served): selects the X5 kernel; nothing to set up here.
package com.youzan.androidsdkx5;

public class YouZanSDKX5Adapter {
}
