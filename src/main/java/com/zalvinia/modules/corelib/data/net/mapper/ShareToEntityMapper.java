/*
 * Copies the title, image and url fields of a ShareResponse into a new ShareModel and leaves its
 * status field out. The no-argument constructor is injectable, so instances can be supplied by
 * injection.
 */
package com.zalvinia.modules.corelib.data.net.mapper;

import com.zalvinia.modules.corelib.data.common.mapper.BaseEntityMapper;
import com.zalvinia.modules.corelib.data.net.model.ShareResponse;
import com.zalvinia.modules.corelib.domain.sharing.model.ShareModel;

import javax.inject.Inject;

public class ShareToEntityMapper extends BaseEntityMapper<ShareModel, ShareResponse> {

  @Inject
  ShareToEntityMapper() {
  }

  @Override
  public ShareModel transform(ShareResponse entity) {
    ShareModel shareModel = new ShareModel();

    shareModel.setTitle(entity.title);
    shareModel.setImage(entity.image);
    shareModel.setUrl(entity.url);

    return shareModel;
  }

}
