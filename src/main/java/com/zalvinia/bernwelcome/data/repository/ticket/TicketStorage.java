/*
 * Local ticket store that keeps code records and data records apart, each addressed by code
 * string. It offers observable lists for reading, single and bulk put and remove calls for
 * writing, a direct lookup of one code record, and a state update for one code.
 */
package com.zalvinia.bernwelcome.data.repository.ticket;

import com.zalvinia.bernwelcome.domain.model.TicketCodeModel;
import com.zalvinia.bernwelcome.domain.model.TicketCodeState;
import com.zalvinia.bernwelcome.domain.model.TicketDataModel;

import java.util.List;

import rx.Observable;

public interface TicketStorage {

	Observable<List<TicketCodeModel>> observeCodeList();

	Observable<List<TicketDataModel>> observeDataList();

	void putCodes(List<TicketCodeModel> codes);

	void putData(TicketDataModel data);

	void putDatas(List<TicketDataModel> datas);

	void removeData(String code);

	void removeCode(String code);

	void removeDatas(List<String> datasForRemove);

	TicketCodeModel getCode(String code);

	void updateCodeState(String code, TicketCodeState state);
}
