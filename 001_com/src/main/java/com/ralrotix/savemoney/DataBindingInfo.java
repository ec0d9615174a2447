/*
 * Empty marker class carrying the @BindingBuildInfo annotation for the data binding build.
 */
package com.ralrotix.savemoney;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingInfo {
}
