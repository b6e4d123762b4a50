/*
 * Request body for a crash report, serialized by Gson under the listed JSON keys, where
 * packageName is written as "package".
 */
package app.api

import com.google.gson.annotations.SerializedName

data class CrashReportBody(
    @SerializedName("error")
    val error: String,
    @SerializedName("time")
    val time: String,
    @SerializedName("userId")
    val userId: String,
    @SerializedName("appVersion")
    val appVersion: String,
    @SerializedName("versionCode")
    val versionCode: Int,
    @SerializedName("package")
    val packageName: String
)
