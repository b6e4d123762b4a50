/*
 * Data holder for one app version record, with the isDownload and isForce flags kept as plain
 * integers rather than booleans.
 */
package com.ellatro.model

data class AppVersion(
    val sys_setting_id: String,
    val version: String,
    val version_name: String,
    val desc: String,
    val isDownload: Int,
    val isForce: Int,
    val size: String,
    val download_url: String
){
    override fun toString(): String {
        return "Version(sys_setting_id=$sys_setting_id, version=$version, version_name=$version_name, desc=$desc, isDownload=$isDownload, isForce=$isForce, size=$size, download_url=$download_url)"
    }

    /**
     * Prepends V to the stored name, so a version_name of 2.1.0 yields V2.1.0.
     */
    fun getVersionName(): String {
        return "V" + version_name
    }
}
