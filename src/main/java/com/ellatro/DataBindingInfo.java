/*
 * Empty class that only carries the data binding build-info annotation.
 */
package com.ellatro;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingInfo {
}
