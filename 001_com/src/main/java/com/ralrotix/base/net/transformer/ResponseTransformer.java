/*
 * Provides RxJava transformers that unwrap two server envelope types into their data payload. Each
 * one first converts upstream errors, such as transport failures, through
 * CustomException.handleException, then flatMaps the envelope: success emits getData, and any
 * other envelope becomes an ApiException carrying the server code and message. Because the error
 * mapping sits before flatMap, ApiExceptions raised for a failed envelope reach subscribers
 * unconverted.
 */
package com.ralrotix.base.net.transformer;

import com.ralrotix.base.net.CustomNewResponse;
import com.ralrotix.base.net.CustomResponse;
import com.ralrotix.base.net.exception.ApiException;
import com.ralrotix.base.net.exception.CustomException;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Function;

public class ResponseTransformer {

    /**
     * Applied with compose on a stream of CustomNewResponse, where code 0 marks success.
     */
    public static <T> ObservableTransformer<CustomNewResponse<T>, T> handleNewResult() {
        return new ObservableTransformer<CustomNewResponse<T>, T>() {
            @Override
            public ObservableSource<T> apply(Observable<CustomNewResponse<T>> observable) {
                return observable.onErrorResumeNext(new ErrorNewResumeFunction<T>())
                        .flatMap(new ResponseNewFunction<T>());
            }
        };
    }

    /**
     * Same as handleNewResult for CustomResponse, whose success is decided by isSuccess and whose
     * errors use getErrCode and getErrMsg.
     */
    public static <T> ObservableTransformer<CustomResponse<T>, T> handleResult() {
        return new ObservableTransformer<CustomResponse<T>, T>() {
            @Override
            public ObservableSource<T> apply(Observable<CustomResponse<T>> observable) {
                return observable.onErrorResumeNext(new ErrorResumeFunction<T>())
                        .flatMap(new ResponseFunction<T>());
            }
        };
    }

    private static class ResponseNewFunction<T>
            implements Function<CustomNewResponse<T>, ObservableSource<T>> {
        @Override
        public ObservableSource<T> apply(CustomNewResponse<T> response) throws Exception {
            int code = response.getCode();
            // Any non-zero code, positive or negative, is treated as failure. RxJava 2's
            // Observable.just rejects null, so a success with null data still ends in an error.
            if (code == 0) {
                return Observable.just(response.getData());
            } else {
                String msg = response.getMessage();
                return Observable.error(new ApiException(code, msg));
            }
        }
    }

    private static class ResponseFunction<T>
            implements Function<CustomResponse<T>, ObservableSource<T>> {
        @Override
        public ObservableSource<T> apply(CustomResponse<T> response) throws Exception {

            if (response.isSuccess()) {
                return Observable.just(response.getData());
            } else {
                String msg = response.getErrMsg();
                int code = response.getErrCode();
                return Observable.error(new ApiException(code, msg));
            }
        }
    }

    /**
     * Replaces the failing stream with one that fails with the converted exception, so
     * onErrorResumeNext never resumes with data.
     */
    private static class ErrorNewResumeFunction<T>
            implements Function<Throwable, ObservableSource<? extends CustomNewResponse<T>>> {
        @Override
        public ObservableSource<? extends CustomNewResponse<T>> apply(Throwable throwable) throws Exception {
            return Observable.error(CustomException.handleException(throwable));
        }
    }

    private static class ErrorResumeFunction<T>
            implements Function<Throwable, ObservableSource<? extends CustomResponse<T>>> {
        @Override
        public ObservableSource<? extends CustomResponse<T>> apply(Throwable throwable) throws Exception {
            return Observable.error(CustomException.handleException(throwable));
        }
    }


}
