package com.calsaria.data

import retrofit2.http.GET

interface DeyeMessageService {
    /**
     * Suspends until the response body is converted into the message list.
     */
    @GET
    suspend fun getDeyeMessageListForServer(): List<DeyeMessage>
}
