package com.melvevio.localeconomies.app.common.network.deserializers

import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.melvevio.localeconomies.app.common.imageloader.CloudinaryUtil
import com.melvevio.localeconomies.app.common.network.models.Community
import com.melvevio.localeconomies.app.common.network.models.ServerCurrencyModel
import java.lang.reflect.Type

/**
 * Parses a community (its currencies through CurrencyDeserializer), then adds the image buckets
 * of its banner, its thumbnail and its search tags' thumbnails.
 */
class CommunityDeserializer : JsonDeserializer<Community> {
	@Throws(JsonParseException::class)
	override fun deserialize(
		json: JsonElement, typeOfT: Type,
		context: JsonDeserializationContext
	): Community {
		// This Gson knows no adapter for Community, so parsing cannot re-enter this deserializer.
		val community = GsonBuilder()
			.registerTypeAdapter(ServerCurrencyModel::class.java, CurrencyDeserializer())
			.create()
			.fromJson(json, Community::class.java)
		community.features?.businessesSearch?.let { search ->
			search.tags = search.tags.map { tag ->
				tag.newCommunityTag(CloudinaryUtil.getImageBucket(tag.thumbnail ?: "", tag.thumbnailCloudinary))
			}
		}
		return community.copyWith(
			CloudinaryUtil.getImageBucket(community.banner ?: "", community.bannerCloudinary),
			CloudinaryUtil.getImageBucket(community.thumbnail ?: "", community.thumbnailCloudinary)
		)
	}
}
