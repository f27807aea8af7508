// Stand-in for RxHttpUtils (com.allen.library): a small working replacement (headers added to every request).
package com.allen.library.interfaces;

import java.util.Map;

public interface BuildHeadersListener {
    /** Called for each request; every entry becomes a request header. */
    Map<String, String> buildHeaders();
}
