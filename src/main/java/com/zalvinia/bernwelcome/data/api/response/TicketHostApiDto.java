/*
 * Host reference nested in ticket DTOs, holding an id and a name.
 */
package com.zalvinia.bernwelcome.data.api.response;

import com.google.gson.annotations.SerializedName;

public class TicketHostApiDto {

    @SerializedName("id")
    public Long id;

    @SerializedName("name")
    public String name;

}
