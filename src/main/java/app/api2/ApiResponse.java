/*
 * Generic holder pairing a response payload with its integer response code; toString prints the
 * payload under the label anyResponse.
 */
package app.api2;

public class ApiResponse<T> {

    public T payload;
    public int responseCode;

    public ApiResponse() {
    }

    @Override
    public String toString() {
        return "ApiResponse{" +
                "anyResponse=" + payload +
                ", responseCode=" + responseCode +
                '}';
    }
}
