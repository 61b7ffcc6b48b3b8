/*
 * Maps the photo path list to a File list through a builder chain built on the presenter's
 * context. On IOException it logs and returns null, which the presenter turns into an error.
 */
package com.lanvavik.zero.patient.biz.certification;

import java.io.File;
import java.io.IOException;
import java.util.List;

import rx.functions.Func1;

class CompressImagesFunc implements Func1<List<String>, List<File>> {
    final CertificationPresenterImpl presenter;

    CompressImagesFunc(CertificationPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public List<File> call(List<String> filePaths) {
        try {
            return g.a.a.i.a(presenter.mContext).a(filePaths).a();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
