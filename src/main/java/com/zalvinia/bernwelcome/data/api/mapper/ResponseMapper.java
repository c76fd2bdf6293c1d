/*
 * Converts ticket and weather API responses into domain models. mapTicketFulls turns each full
 * ticket DTO into a pair of a code model and an optional data model, filling the data model only
 * for tickets bound to the given device id. mapTicketData wraps a single ticket data response, and
 * mapGetWeatherResponse turns each weather entry into a WeatherModel. The class keeps no state
 * between calls.
 */
package com.zalvinia.bernwelcome.data.api.mapper;

import android.util.Pair;

import com.annimon.stream.Stream;
import com.zalvinia.bernwelcome.data.api.response.GetWeatherResponse;
import com.zalvinia.bernwelcome.data.api.response.TicketDataApiDto;
import com.zalvinia.bernwelcome.data.api.response.TicketFullApiDto;
import com.zalvinia.bernwelcome.domain.model.TicketCodeModel;
import com.zalvinia.bernwelcome.domain.model.TicketCodeState;
import com.zalvinia.bernwelcome.domain.model.TicketDataModel;
import com.zalvinia.bernwelcome.domain.model.WeatherModel;
import com.zalvinia.modules.corelib.data.common.utils.TimeUtils;

import java.util.Date;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class ResponseMapper {

    @Inject
    public ResponseMapper() {
    }

    /**
     * Each DTO must carry host, validFrom and validTo, because they are read without null checks.
     * The second element of a pair is null when the ticket belongs to another device or lacks
     * guest, tkv or ticketNumber. Objects.equals also treats two null device ids as a match.
     */
    public List<Pair<TicketCodeModel, TicketDataModel>> mapTicketFulls(List<TicketFullApiDto> list, String deviceId) {
        return Stream.of(list).map(dto -> {
            TicketCodeState state = TicketCodeState.parse(dto.status);
            // An invalidation time is kept only for INVALID tickets that have a date. For other
            // states it stays null even if the server sent one.
            Long invalidation = state == TicketCodeState.INVALID && dto.invalidationDate != null
                    ? dto.invalidationDate.getTime()
                    : null;

            TicketCodeModel code = new TicketCodeModel(dto.code, dto.host.name, state, invalidation, dto.validFrom.getTime(), dto.validTo.getTime());

            // Ticket data is only exposed for tickets redeemed on this device.
            TicketDataModel data = Objects.equals(deviceId, dto.deviceId)
                    && dto.guest != null
                    && dto.tkv != null
                    && dto.ticketNumber != null
                    ? new TicketDataModel(dto.code, dto.host.name, dto.guest, dto.tkv, dto.ticketNumber)
                    : null;

            return Pair.create(code, data);
        }).toList();
    }

    /**
     * The code comes from the caller rather than the response, and host is used here as a plain
     * string.
     */
    public TicketDataModel mapTicketData(TicketDataApiDto apiDto, String code) {
        return new TicketDataModel(
                code,
                apiDto.host,
                apiDto.guest,
                apiDto.tkv,
                apiDto.ticketNumber);
    }

    public List<WeatherModel> mapGetWeatherResponse(GetWeatherResponse response) {
        // ofNullable turns a missing weather list into an empty result instead of failing.
        return Stream.ofNullable(response.weather)
                .map(weatherDto -> {
                    WeatherModel weatherModel = new WeatherModel();
                    weatherModel.setDate(new Date(TimeUtils.getUTCTimestampFromAWLDotNetString(weatherDto.days)));
                    weatherModel.setTag(weatherDto.tags);
                    weatherModel.setTemperature(weatherDto.temperature);
                    weatherModel.setSunshineHours(weatherDto.dailyHoursOfSunshine);
                    weatherModel.setRainProbability(weatherDto.probabilityOfRain);

                    return weatherModel;
                })
                .toList();
    }

}
