package com.calsaria.data

import retrofit2.http.GET
import retrofit2.http.Url

interface DeyeMessageService {
    /**
     * Suspends until the response body of url is converted into the message list.
     */
    @GET
    suspend fun getDeyeMessageListForServer(@Url url: String): List<DeyeMessage>
}
