/*
 * Holds two mutable string lists that Gson fills from the JSON keys "categories" and "genre".
 */
package net.telmeria.rockettv.model

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

data class TagsModel(@SerializedName("categories") var categories: ArrayList<String>, @SerializedName("genre") var genre: ArrayList<String>){
}
