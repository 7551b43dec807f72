package com.quadenix.android.utilies;

import android.view.View;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * The requests of a screen that loads one or several answers: each runs on the io scheduler, its
 * answer (null when the request failed) is shown on the main thread, and the progress view stays
 * visible while any of them runs; then it takes the hidden visibility the screen gives.
 */
public class ScreenRequests {

  public interface Result<T> {
    void show(T response);
  }

  private final CompositeSubscription subscriptions = new CompositeSubscription();
  private final View progress;
  private final int hiddenVisibility;
  private int pending = 0;

  public ScreenRequests(View progress, int hiddenVisibility) {
    this.progress = progress;
    this.hiddenVisibility = hiddenVisibility;
  }

  public <T> void start(Observable<T> observable, final Result<T> result) {
    pending++;
    progress.setVisibility(View.VISIBLE);
    subscriptions.add(observable
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<T>() {
          @Override
          public void onCompleted() {
            done();
          }

          @Override
          public void onError(Throwable e) {
            result.show(null);
            done();
          }

          @Override
          public void onNext(T response) {
            result.show(response);
          }
        }));
  }

  private void done() {
    if (--pending == 0) {
      progress.setVisibility(hiddenVisibility);
    }
  }

  /**
   * Drops the answers still to come, so none reaches a destroyed screen.
   */
  public void cancel() {
    subscriptions.unsubscribe();
  }
}
