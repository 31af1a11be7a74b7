/*
 * Models one message that Room stores by messageId and fastjson builds from server data.
 * parseMessageTime splits messageTime into the date and time fields, and compareTo reads only
 * those two fields. Parsing must therefore run before sorting, or messages compare as equal. The
 * ordering puts newer messages first.
 */
package com.calsaria.data

import com.alibaba.fastjson.annotation.JSONCreator
import com.alibaba.fastjson.annotation.JSONField
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.calsaria.FastJsonDataClass

import io.synevia.sdk.fog.log.LogUtil

import java.io.Serializable

@FastJsonDataClass
@Entity
data class DeyeMessage @JSONCreator constructor(
    var isSelected: Boolean = false,
    var type: DeyeMessageType = DeyeMessageType.PUSH_MESSAGE,
    var messageTime: String? = null,
    @PrimaryKey var messageId: String = "",
    var date: String? = null,
    var time: String? = null,
    var messageTitle: String? = null,
    var messageDetail: String? = null,
    @JSONField(name = "product_icon") var productIcon: String = "",
    /*
    0: unread
    1:read
     */
    @JSONField(name = "messageStatus") var messageStatus: String = DeyeMessageStatus.MESSAGE_UNREAD,
) : Comparable<DeyeMessage>, Serializable {
    /**
     * Orders newest first, because each step subtracts this message's value from other's. A later
     * other gives a positive result, so this message sorts after it: months 5 here and 6 there
     * give ret 1. Returns 0 when either date is null or lacks three slash-separated parts, and
     * when either time is missing. A non-numeric part makes toInt throw.
     */
    override fun compareTo(other: DeyeMessage): Int {
        var ret = 0
        date?.let {
            val currentDates = date!!.split("/")
            val otherDates = other.date?.split("/")
            if (currentDates.size == 3 && otherDates != null && otherDates.size == 3) {
                val currentYear = currentDates[0].toInt()
                val otherYear = otherDates[0].toInt()
                val currentMonth = currentDates[1].toInt()
                val otherMonth = otherDates[1].toInt()
                val currentDay = currentDates[2].toInt()
                val otherDay = otherDates[2].toInt()
                // First, we compare years
                ret = otherYear - currentYear
                if (ret == 0) {
                    // Then we compare the months
                    ret = otherMonth - currentMonth
                    if (ret == 0) {
                        // Then we compare the days month
                        ret = otherDay - currentDay
                        if (ret == 0) {
                            //then we compare the time
                            val currentTimes = time?.split(":")
                            val otherTimes = other.time?.split(":")
                            if (currentTimes != null && currentTimes.size == 2 && otherTimes != null && otherTimes.size == 2) {
                                // Seconds are ignored, so 09:30 becomes 9*3600 + 30*60 = 34200.
                                val currentTimeInSeconds =
                                    currentTimes[0].toInt() * 60 * 60 + currentTimes[1].toInt() * 60
                                val otherTimeInSeconds =
                                    otherTimes[0].toInt() * 60 * 60 + otherTimes[1].toInt() * 60
                                ret = otherTimeInSeconds - currentTimeInSeconds
                            }
                        }
                    }
                }
            }
        }

        return ret
    }

    /**
     * Fills date and time from messageTime, which needs a space before the clock part. A shape
     * like Y-M-D h:m:s gives date Y/M/D and time h:m. Does nothing when messageTime is null.
     */
    fun parseMessageTime() {
        messageTime?.let {
            val timeList = messageTime!!.split(" ")
            // Get date, and format it so that all the '-' are replaced with '/'
            date = timeList[0].replace("-", "/").trim()

            // Then, let's get the time information.
            // We only use hours and minutes, so cut it off
            val lastIndex = timeList[1].lastIndexOf(":")
            // Cutting at the last colon drops the seconds. With no colon, lastIndex is -1 and
            // substring throws.
            val truncatedTime = timeList[1].substring(0, lastIndex)
            // Any 'T' left in the clock part is removed.
            time = truncatedTime.replace("T", "")

            LogUtil.d("Robin", "parseMessageTime: this.time = $time")
            LogUtil.d("Robin", "parseMessageTime: this.date = $date")
        }
    }

    override fun toString(): String {
        return "DeyeMessage(isSelected=$isSelected, type=$type, messageTime=$messageTime, messageId=$messageId, date=$date, time=$time, messageTitle=$messageTitle, messageDetail=$messageDetail, productIcon='$productIcon', messageStatus='$messageStatus')"
    }
}
