/*
 * Gson hands each Merchant element to deserialize, which parses it field by field and returns the
 * copy that newMerchant builds with buckets from each image URL and its Cloudinary field.
 */
package com.melvevio.localeconomies.app.common.network.deserializers

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.melvevio.localeconomies.app.common.imageloader.CloudinaryUtil
import com.melvevio.localeconomies.app.common.network.models.Merchant
import java.lang.reflect.Type

/**
 * Parses a merchant, then adds the image buckets of its image and thumbnail.
 */
class MerchantDeserializer : JsonDeserializer<Merchant> {
	@Throws(JsonParseException::class)
	override fun deserialize(
		json: JsonElement, typeOfT: Type,
		context: JsonDeserializationContext
	): Merchant {
		// A new Gson knows no adapter for Merchant, so this parse cannot re-enter this
		// deserializer.
		val merchant = Gson().fromJson(json, Merchant::class.java)
		// A null image or thumbnail is passed as an empty string.
		return merchant.newMerchant(
			CloudinaryUtil.getImageBucket(merchant.image ?: "", merchant.imageCloudinary),
			CloudinaryUtil.getImageBucket(merchant.thumbnail ?: "", merchant.thumbnailCloudinary)
		)
	}
}
