/*
 * Success callback for one thumbnail request: it tags the response with the requested document id,
 * then passes it to the view model.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.document.viewmodel;

import com.cyvimex.avalon.core.models.documents.ThumbnailResponse;
import com.cyvimex.avalon.core.models.documents.request.ThumbnailRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class ImageThumbnailCallback  implements Function1<ThumbnailResponse,Unit> {
   final ThumbnailRequest thumbnailRequest ;
   final DocumentViewModel viewModel ;

   public ImageThumbnailCallback(ThumbnailRequest thumbnailRequest,DocumentViewModel viewModel){
      this.thumbnailRequest = thumbnailRequest;
      this.viewModel = viewModel;
   }

   @Override
   public Unit invoke(ThumbnailResponse it) {
      // String.valueOf turns a null document id into "null". This id is what lets observers match
      // the response to its request.
      it.setFileId(String.valueOf(thumbnailRequest.getDocumentId()));
      viewModel.handleImageResponse(it);
      return Unit.INSTANCE;
   }
}
