/*
 * Joins weather entries with their tags. getWeather listens to the weather repository and gathers
 * each entry's tag key. It looks those keys up in the tag repository under main_special, then
 * emits a list of FullWeatherModel that pairs every weather entry with its tag or with null.
 * updateWeather only forwards to the repository.
 */
package com.zalvinia.bernwelcome.domain.interactor;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.zalvinia.bernwelcome.domain.model.FullWeatherModel;
import com.zalvinia.bernwelcome.domain.model.TagModel;
import com.zalvinia.bernwelcome.domain.model.WeatherModel;
import com.zalvinia.bernwelcome.domain.repository.TagRepository;
import com.zalvinia.bernwelcome.domain.repository.WeatherRepository;

import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import rx.Completable;
import rx.Observable;

public class WeatherInteractor {

    private final WeatherRepository mWeatherRepository;

    private final TagRepository mTagRepository;

    @Inject
    public WeatherInteractor(WeatherRepository weatherRepository, TagRepository tagRepository) {
        mWeatherRepository = weatherRepository;
        mTagRepository = tagRepository;
    }

    public Completable updateWeather(int beforeDay) {
        return mWeatherRepository.updateWeather(beforeDay);
    }

    public Observable<List<FullWeatherModel>> getWeather() {
        return mWeatherRepository.getWeather()
                .switchMap(weatherModelList -> {
                    // Collecting into a set sends each tag key once: weather tags a, a and b query
                    // only a and b.
                    Set<String> tagKeys = Stream.of(weatherModelList)
                            .map(WeatherModel::getTag)
                            .collect(Collectors.toSet());

                    return mTagRepository.getTagsByKeys("main_special", tagKeys)
                            .map(tagModelList -> {
                                Map<String, TagModel> tagModelMap = Stream.of(tagModelList).collect(Collectors.toMap(TagModel::getKey));

                                return mapList(weatherModelList, tagModelMap);
                            });
                });
    }

    private List<FullWeatherModel> mapList(List<WeatherModel> weatherModelList, Map<String, TagModel> tagModelMap) {
        return Stream.of(weatherModelList)
                .map(weatherModel -> {
                    String tagKey = weatherModel.getTag();
                    // A key with no matching tag gives null. If the tag query returns only b, both
                    // a entries get a null tag, and output order still follows the weather list.
                    TagModel tagModel = tagModelMap.containsKey(tagKey) ? tagModelMap.get(tagKey) : null;

                    return map(weatherModel, tagModel);
                }).toList();
    }

    private FullWeatherModel map(WeatherModel weatherModel, TagModel tagModel) {
        FullWeatherModel fullWeatherModel = new FullWeatherModel();
        fullWeatherModel.setWeatherModel(weatherModel);
        fullWeatherModel.setTag(tagModel);

        return fullWeatherModel;
    }
}
