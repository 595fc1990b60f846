/*
 * Price with and without VAT plus currency data, filled by Gson and Java-serializable.
 */
package net.telmeria.rockettv.model.pricetemplate

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * The annotations fix each JSON key, so renaming a property keeps the wire format.
 */
data class PriceTemplateDetail(
    @SerializedName("priceWithVat")
    val priceWithVat: Double,
    @SerializedName("currency")
    val currency: String,
    @SerializedName("currencyMultiPlier")
    val currencyMultiPlier: Int,
    @SerializedName("priceWithoutVat")
    val priceWithoutVat: Double) : Serializable
