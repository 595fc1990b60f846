package net.telmeria.rockettv.model

import java.util.ArrayList

import vd.c_2

data class TagsModel(@c_2("categories") var categories: ArrayList<String>, @c_2("genre") var genre: ArrayList<String>){
}
