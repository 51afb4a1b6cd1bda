/*
 * Declares the Retrofit endpoints the app calls. Each suspend function returns the raw
 * ResponseBody, so the caller does all parsing, and the paths begin with a slash, which makes them
 * resolve from the root of the configured base URL.
 */
package com.dravilor.network

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ApiRetrofit {
    //country
    @GET("/countries.php")
    suspend fun getCountries(): ResponseBody

    //pattern
    @GET("/pattern_collection_v3.php")
    suspend fun getPatternCollection(): ResponseBody

    //version
    @GET("/wp-json/public/v2/app-data-version")
    suspend fun getAppDataVersion(): ResponseBody

    //enquiry
    @POST("/send_enquiry.php")
    suspend fun sendEnquiry(@Body requestBody : RequestBody): ResponseBody

    //contact
    @GET("/contact.json")
    suspend fun getContactInfo(): ResponseBody

    //pattern update
    @GET("/pattern_collection_v3.php")
    suspend fun getPatternCollectionByDate(@Query(encoded = true, value = "start_date") date: String): ResponseBody

    //device registration
    @GET("/wp-json/atg/v1/register-device")
    suspend fun registerDevice(@Query("device_token") newToken: String,
                               @Query("old_token") oldToken: String, @Query("device_type") type: String) : ResponseBody


}
