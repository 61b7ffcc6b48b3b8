/*
 * Builds the list of photo paths that starts the certification chain.
 */
package com.lanvavik.zero.patient.biz.certification;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Func0;

class FilePathsFunc implements Func0<Observable<List<String>>> {
    final CertificationPresenterImpl presenter;
    final File frontFile;
    final File backFile;
    final File handFile;

    FilePathsFunc(CertificationPresenterImpl presenter, File frontFile, File backFile, File handFile) {
        this.presenter = presenter;
        this.frontFile = frontFile;
        this.backFile = backFile;
        this.handFile = handFile;
    }

    @Override
    public Observable<List<String>> call() {
        // The order front, back, hand is fixed here and is the order passed on to
        // CompressImagesFunc.
        List<String> filePaths = new ArrayList<>(3);
        // Absolute paths are used so each entry names its file regardless of the current
        // directory.
        filePaths.add(frontFile.getAbsolutePath());
        filePaths.add(backFile.getAbsolutePath());
        filePaths.add(handFile.getAbsolutePath());
        return Observable.just(filePaths);
    }
}
