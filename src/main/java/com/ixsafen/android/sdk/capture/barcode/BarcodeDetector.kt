/*
 * Decodes a camera frame into pixels, keeps only the region inside the outer rect, binarizes it
 * and makes one PDF417 decode attempt, reporting whether a barcode was found. The result is
 * computed synchronously and wrapped in a single-value Observable. The injected reader is reset
 * after every attempt so it can be reused frame after frame.
 */
package com.ixsafen.android.sdk.capture.barcode

import com.ixsafen.android.sdk.capture.ui.camera.CaptureFrameData
import com.ixsafen.android.sdk.capture.utils.ImageUtils
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.BarcodeFormat
import com.google.zxing.pdf417.PDF417Reader
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.NotFoundException
import com.google.zxing.ReaderException

import io.reactivex.Observable

open class BarcodeDetector(private val pdF417Reader: PDF417Reader, private val imageUtils: ImageUtils) {

    open fun detect(frameData: CaptureFrameData): Observable<Boolean> {

        val imgPixels = imageUtils.getPixelsForByteArray(frameData.data, frameData.frameWidth, frameData.frameHeight)

         // Only the part of the frame inside the outer rect is searched
         val luminanceSource = RGBLuminanceSource(frameData.frameHeight, frameData.frameWidth, imgPixels).crop(frameData.outerRect.left, frameData.outerRect.top, frameData.outerRect.width, frameData.outerRect.height)

         var barcodeDetectionBySoft : Observable<Boolean>

         val binaryBitMap = BinaryBitmap(HybridBinarizer(luminanceSource))

         try {
             // Restricting the possible formats to PDF_417 keeps the reader from trying any other
             // symbology.
             val hints = mapOf(DecodeHintType.POSSIBLE_FORMATS to listOf(BarcodeFormat.PDF_417));
             // decode throws when nothing is found, so reaching this comparison yields true.
             barcodeDetectionBySoft = Observable.just(pdF417Reader.decode(binaryBitMap, hints) != null)
         } catch (e: NotFoundException){
             barcodeDetectionBySoft = Observable.just(false)
         } catch (e: ReaderException){
             barcodeDetectionBySoft = Observable.just(false)
         } finally {
             // Runs on success and on failure, so no decoding state carries into the next frame.
             pdF417Reader.reset()
         }

         // Decoding already happened when detect was called, not when the Observable is
         // subscribed.
         return barcodeDetectionBySoft
    }
}
