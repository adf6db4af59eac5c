/*
 * Read-only holder for one article's fields, with prices kept as strings and an optional bitmap
 * image.
 */
package com.galnodex.pricechecker.models

import android.graphics.Bitmap

/**
 * Most string fields default to empty, but rest, isAllWarehouses and image default to null.
 */
class ArtInfo (
    val outId : String? = "",
    val name: String? = "",
    val basePrice : String? = "",
    val promoPrice : String? = "",
    val otherPrice : String? = "",
    val weight : String? = "",
    val rest : String? = null,
    val isAllWarehouses : Boolean? = null,
    val image: Bitmap? = null
    )
{
 }
