/*
 * Parses a currency JSON object into ServerCurrencyModel with a plain default Gson. It returns a
 * copy whose imageBucket comes from CloudinaryUtil, using image (or an empty string when absent)
 * and imageCloudinary. A fresh Gson keeps this deserializer from being invoked recursively, but it
 * also ignores any other adapters registered on the outer Gson.
 */
package com.melvevio.localeconomies.app.common.network.deserializers

import com.melvevio.localeconomies.app.common.imageloader.CloudinaryUtil
import com.melvevio.localeconomies.app.common.network.models.ServerCurrencyModel
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type

class CurrencyDeserializer : JsonDeserializer<ServerCurrencyModel> {
	@Throws(JsonParseException::class)
	override fun deserialize(
		json: JsonElement, typeOfT: Type,
		context: JsonDeserializationContext
	): ServerCurrencyModel {
		val model = Gson().fromJson(json, ServerCurrencyModel::class.java)
		return model.copy(
			imageBucket = CloudinaryUtil.getImageBucket(
				model.image ?: "",
				model.imageCloudinary
			)
		)
	}
}
