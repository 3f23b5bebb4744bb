package com.cyvimex.avalon.core.models.login.authUser

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * The logged-in user's profile, as the authenticate call returns it, kept in Room's
 * UserProfileModel table (LoginDao_Impl / TheAvalonDatabase_Impl give the columns and the
 * constructor order). check, selectedPractice*, isBiometricEnable and biometricAuthType are set
 * by the app.
 */
@Parcelize
@Entity(tableName = "UserProfileModel")
data class UserProfileModel(
    @PrimaryKey @ColumnInfo(name = "id") var id: Int? = null,
    @ColumnInfo(name = "UserId") @SerializedName("UserId") var userId: Int? = null,
    @ColumnInfo(name = "BrowserDetail") @SerializedName("BrowserDetail") var browserDetail: String? = null,
    @ColumnInfo(name = "ClientIP") @SerializedName("ClientIP") var clientIP: String? = null,
    @ColumnInfo(name = "CreateDate") @SerializedName("CreateDate") var createDate: String? = null,
    @ColumnInfo(name = "DatabaseName") @SerializedName("DatabaseName") var databaseName: String? = null,
    @ColumnInfo(name = "Email") @SerializedName("Email") var email: String? = null,
    @ColumnInfo(name = "FirstName") @SerializedName("FirstName") var firstName: String? = null,
    @ColumnInfo(name = "LastName") @SerializedName("LastName") var lastName: String? = null,
    @ColumnInfo(name = "LoginFailedReason") @SerializedName("LoginFailedReason") var loginFailedCount: Int? = null,
    @ColumnInfo(name = "MachineName") @SerializedName("MachineName") var machineName: String? = null,
    @ColumnInfo(name = "Password") @SerializedName("Password") var password: String? = null,
    @ColumnInfo(name = "Permissions") @SerializedName("Permissions") var permissions: String? = null,
    @ColumnInfo(name = "PracticeId") @SerializedName("PracticeId") var practiceId: Int? = null,
    @ColumnInfo(name = "PracticeName") @SerializedName("PracticeName") var practiceName: String? = null,
    @ColumnInfo(name = "PracticeState") @SerializedName("PracticeState") var practiceState: String? = null,
    @ColumnInfo(name = "PracticeTimeStamp") @SerializedName("PracticeTimeStamp") var practiceTimeStamp: String? = null,
    @ColumnInfo(name = "SecurityAnswer") @SerializedName("SecurityAnswer") var securityAnswer: String? = null,
    @ColumnInfo(name = "SecurityQuestion") @SerializedName("SecurityQuestion") var securityQuestion: String? = null,
    @ColumnInfo(name = "SecurityQuestionId") @SerializedName("SecurityQuestionId") var securityQuestionID: Int? = null,
    @ColumnInfo(name = "ServerName") @SerializedName("ServerName") var serverName: String? = null,
    @ColumnInfo(name = "SessionID") @SerializedName("SessionID") var sessionID: String? = null,
    @ColumnInfo(name = "SpecialtyName") @SerializedName("SpecialtyName") var specialtyName: String? = null,
    @ColumnInfo(name = "ThirdPartyLocationId") @SerializedName("ThirdPartyLocationId") var thirdPartyLocationId: String? = null,
    @ColumnInfo(name = "ThirdPartyPracticeId") @SerializedName("ThirdPartyPracticeId") var thirdPartyPracticeId: String? = null,
    @ColumnInfo(name = "ThirdPartyUserId") @SerializedName("ThirdPartyUserId") var thirdPartyUserId: String? = null,
    @ColumnInfo(name = "TimeOffset") @SerializedName("TimeOffset") var timeOffset: String? = null,
    @ColumnInfo(name = "TimeStamp") @SerializedName("TimeStamp") var timeStamp: String? = null,
    @ColumnInfo(name = "TimeZoneOffSet") @SerializedName("TimeZoneOffSet") var timeZoneOffSet: String? = null,
    @ColumnInfo(name = "UserName") @SerializedName("UserName") var userName: String? = null,
    @ColumnInfo(name = "UserRoleRightsDc") @SerializedName("UserRoleRightsDc") var userRoleRightsDc: List<UserRoleRightsDc>? = null,
    @ColumnInfo(name = "UserStatus") @SerializedName("UserStatus") var userStatus: Int? = null,
    @ColumnInfo(name = "UserTime") @SerializedName("UserTime") var userTime: String? = null,
    @ColumnInfo(name = "isFirstLogin") @SerializedName("isFirstLogin") var isFirstLogin: Boolean? = null,
    @ColumnInfo(name = "check") var check: Boolean = false,
    @ColumnInfo(name = "selectedPracticeId") var selectedPracticeId: Int? = null,
    @ColumnInfo(name = "selectedPracticeDbServerName") var selectedPracticeDbServerName: String? = null,
    @ColumnInfo(name = "selectedPracticeUserId") var selectedPracticeUserId: Int? = null,
    @ColumnInfo(name = "selectedPracticeDataBaseName") var selectedPracticeDataBaseName: String? = null,
    @ColumnInfo(name = "isBiometricEnable") var isBiometricEnable: Boolean? = null,
    @ColumnInfo(name = "biometricAuthType") var biometricAuthType: String? = null,
    @ColumnInfo(name = "FormattedUserName") @SerializedName("FormattedUserName") var formattedUserName: String? = null
) : Parcelable
