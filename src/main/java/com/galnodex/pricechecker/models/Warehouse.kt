/*
 * Gson-mapped pair holding a warehouse name and its rest value.
 */
package com.galnodex.pricechecker.models

import com.google.gson.annotations.SerializedName

class Warehouse(
    @SerializedName("warehouse") val name: String,
    @SerializedName("rest") val rest: String
)
