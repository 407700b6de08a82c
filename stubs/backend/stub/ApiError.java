// Stand-in for the backend's refusals: an HTTP status and the message shown.
package stub;

/**
 * Stands for a refusal of the backend: an HTTP status for the REST side and the message shown to
 * the user. The socket side answers the same refusal as {status:false, errors:message}.
 */
final class ApiError extends RuntimeException {
    final int httpStatus;

    ApiError(int httpStatus, String message) {
        super(message);
        this.httpStatus = httpStatus;
    }
}
