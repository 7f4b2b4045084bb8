/*
 * The signed-in user that UserRepo saves as one JSON string and parses back. The outer object only
 * wraps user_data, which holds the email and name; all fields have setters.
 */
package focus.on.greekyachtingguide.model;

/**
 * The signed-in user as stored by UserRepo.
 */
public class UserData {

    private UserDataBean user_data;

    public UserDataBean getUser_data() {
        return user_data;
    }

    public void setUser_data(UserDataBean user_data) {
        this.user_data = user_data;
    }

    public static class UserDataBean {
        private String email;
        private String name;

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
