// Stand-in for the maker's com.viterbi.common base library, which no registry serves.
package com.viterbi.common.entitys;

public class APIException extends Exception {
    public APIException(String message) {
        super(message);
    }
}
