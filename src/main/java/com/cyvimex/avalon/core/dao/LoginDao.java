/*
 * Declares the data access calls for a signed-in session: authenticated users, user profiles,
 * recent patient searches and the selected practice. The nested DefaultImpls class supplies
 * find-then-write bodies. Three of them look up existing rows by key fields, insert when none
 * match and update otherwise. Two of these clear a table before inserting.
 */
package com.cyvimex.avalon.core.dao;

import com.cyvimex.avalon.core.models.login.GetPracticeDetailsResult;
import com.cyvimex.avalon.core.models.login.authUser.AuthenticateUser;
import com.cyvimex.avalon.core.models.login.authUser.UserProfileModel;
import com.cyvimex.avalon.core.models.patientManagement.searchPatient.UserRecentPatientSearch;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public
interface LoginDao {

    void insertAuthenticatedUser(AuthenticateUser authenticatedUserDetail);

    public void updateAuthenticatedUser(AuthenticateUser authenticateUser);

    void insertUserProfileModelResult(UserProfileModel signInSubscriptionPackageObject);

    List<UserProfileModel> getAllUserProfileModel();

    void insertUserPatientSearchResult(UserRecentPatientSearch userRecentPatientSearch);

    /**
     * The body in DefaultImpls forwards to insertUserPatientSearchResult and swallows any
     * exception.
     */
    void insertPatientSearch(UserRecentPatientSearch userRecentPatientSearch);

    /**
     * Three-key lookup that insertOrUpdateForBiometrics uses to choose between insert and the
     * nine-argument update.
     */
    List<UserProfileModel> getUserProfileModelById(int userId,int practiceId,String practiceName);

    /**
     * Five-key lookup that insertOrUpdate uses to choose between insert and the three-argument
     * update.
     */
    List<UserProfileModel> getUserProfileModelById(int userId,int practiceId,String practiceName,String selectedPracticeDataBaseName,String selectedPracticeDbServerName);

    List<AuthenticateUser> getAuthenticatedUserDetail();

    List<UserRecentPatientSearch> getUserPatientSearchResult(int userId, String userName, int practiceId, String practiceName);

    List<UserRecentPatientSearch> getUserPatientSearchResult(int userId, String userName, int practiceId, String practiceName,String selectedPracticeDbServerName );

    /**
     * Six-key lookup behind insertOrUpdateSelectedPractice. An empty list means no stored practice
     * matches all six values.
     */
    List<GetPracticeDetailsResult> getItemByIdFromSelectedPractice(int userId, String userName,int practiceId, String practiceName, String selectedPracticeDbServerName, String practiceDbName);

    List<GetPracticeDetailsResult> getSelectedPracticesDetail();

    /**
     * insertOrUpdate calls this just before inserting a new profile.
     */
    void deleteUserProfileModelResult();

    void deleteUserProfile(UserProfileModel userProfileModel);

    void insertSelectedPracticeDetailsResult(GetPracticeDetailsResult getPracticeDetailsResult);

    void updateSelectedPracticeDetailsResult(GetPracticeDetailsResult... getPracticeDetailsResult);

    /**
     * insertOrUpdateSelectedPractice calls this before it inserts.
     */
    void deletePracticeDetailsResult();

    void insertOrUpdateSelectedPractice(GetPracticeDetailsResult getPracticeDetailsResult);

    void deleteFromRecentSearch();

    void deleteAuthenticateUser();

    void getDeleteUserProfileModel(String formattedPhoneNumber, String practiceId, String practiceName);

    void insertOrUpdate(UserProfileModel userProfileModel);

    void insertOrUpdateForBiometrics(UserProfileModel userProfileModel);

    /**
     * Update that insertOrUpdate uses when a profile with all five keys already exists.
     */
    public void updateUserProfileModel(int userId, int practiceId, String practiceName);

    public void updateUserProfileModel(int userId, String first_name, String last_name, int practiceId, String password, String practiceName, boolean isBiometricEnable, String biometricAuthType, String userName);

    /**
     * Bodies for the interface's default methods, each taking the dao to act on. Exceptions are
     * printed and dropped, except in insertOrUpdate, which prints and rethrows them.
     */
    final class DefaultImpls {

        public static void insertPatientSearch(LoginDao dao, UserRecentPatientSearch userRecentPatientSearch) {

            try {
                dao.insertUserPatientSearchResult(userRecentPatientSearch);
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Example: when no stored practice matches the six values, deletePracticeDetailsResult
         * runs and the passed object is then inserted. When at least one matches, the object goes
         * to updateSelectedPracticeDetailsResult instead.
         */
        public static void insertOrUpdateSelectedPractice(LoginDao dao, GetPracticeDetailsResult getPracticeDetailsResult) {

            try {
                // Each Intrinsics.checkNotNull throws NullPointerException on a null field. The
                // catch below prints it, so a practice with, for instance, no database name is
                // neither inserted nor updated.
                int userId= getPracticeDetailsResult.getUserId();
                String userName=getPracticeDetailsResult.getUserName();
                Intrinsics.checkNotNull(userName);
                int practiceId=getPracticeDetailsResult.getPracticeId();
                String practiceName=getPracticeDetailsResult.getPracticeName();
                Intrinsics.checkNotNull(practiceName);
                String selectedPracticeDbServerName=getPracticeDetailsResult.getDbServerName();
                Intrinsics.checkNotNull(selectedPracticeDbServerName);
                String practiceDbName=getPracticeDetailsResult.getDataBaseName();
                Intrinsics.checkNotNull(practiceDbName);

                List<GetPracticeDetailsResult> recentPatientSearchesList=dao.getItemByIdFromSelectedPractice(userId,userName,practiceId,practiceName,selectedPracticeDbServerName,practiceDbName);
                if(recentPatientSearchesList.isEmpty())
                {
                    dao.deletePracticeDetailsResult();
                    dao.insertSelectedPracticeDetailsResult(getPracticeDetailsResult);
                }
                else
                    dao.updateSelectedPracticeDetailsResult(getPracticeDetailsResult);


            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * The lookup uses only user id, practice id and practice name. The update branch needs
         * first and last name, password, biometric type and formatted user name all non-null.
         * Otherwise the NullPointerException is printed and the stored profile is left as it was.
         */
        public static void insertOrUpdateForBiometrics(LoginDao dao, UserProfileModel userProfileModel) {

            try {
                int userId=userProfileModel.getUserId();
                int practiceId=userProfileModel.getPracticeId();
                String practiceName=userProfileModel.getPracticeName();
                Intrinsics.checkNotNull(practiceName);
                List<UserProfileModel> userProfileModels =  dao.getUserProfileModelById(userId, practiceId, practiceName);

                // New profiles are inserted without the null checks below, so nulls in those
                // fields block only the update path.
                if(userProfileModels.isEmpty())
                {
                    dao.insertUserProfileModelResult(userProfileModel);
                }
                else
                {
                    String firstName=userProfileModel.getFirstName();
                    Intrinsics.checkNotNull(firstName);
                    String lastName=userProfileModel.getLastName();
                    Intrinsics.checkNotNull(lastName);
                    String password=userProfileModel.getPassword();
                    Intrinsics.checkNotNull(password);
                    String biometricAuthType=userProfileModel.getBiometricAuthType();
                    Intrinsics.checkNotNull(biometricAuthType);
                    String formattedUserName=userProfileModel.getFormattedUserName();
                    Intrinsics.checkNotNull(formattedUserName);
                    dao.updateUserProfileModel(userProfileModel.getUserId(),firstName,lastName,userProfileModel.getPracticeId(),password,userProfileModel.getPracticeName(),userProfileModel.isBiometricEnable(),biometricAuthType,formattedUserName);
                }
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }

        public static void insertOrUpdate(LoginDao dao, UserProfileModel userProfileModel) {

            try {
                int userId=userProfileModel.getUserId();
                int practiceId=userProfileModel.getPracticeId();
                String practiceName=userProfileModel.getPracticeName();
                Intrinsics.checkNotNull(practiceName);
                String selectedPracticeDataBaseName=userProfileModel.getSelectedPracticeDataBaseName();
                Intrinsics.checkNotNull(selectedPracticeDataBaseName);
                String selectedPracticeDbServerName=userProfileModel.getSelectedPracticeDbServerName();
                Intrinsics.checkNotNull(selectedPracticeDbServerName);
                // The five-key match includes database and server names, so the same user and
                // practice on another server counts as new.
                List<UserProfileModel> userProfileModels =  dao.getUserProfileModelById(userId, practiceId, practiceName,selectedPracticeDataBaseName,selectedPracticeDbServerName);

                // A new profile is written after deleteUserProfileModelResult. A match gets only
                // the three-argument update, so the other fields of userProfileModel are not
                // passed on.
                if(userProfileModels.isEmpty())
                {
                    dao.deleteUserProfileModelResult();
                    dao.insertUserProfileModelResult(userProfileModel);
                }
                else
                {
                    dao.updateUserProfileModel(userProfileModel.getUserId(),userProfileModel.getPracticeId(),userProfileModel.getPracticeName());
                }
            }
            catch (Exception e) {
                e.printStackTrace();
                // The try block throws only unchecked exceptions. Java's precise rethrow therefore
                // lets "throw e" compile without a throws clause on the method.
                throw e;
            }
        }
    }

}
