// Stand-in for the Zoom Meeting SDK (not served on Maven Central): the in-meeting listener. It declares
// every callback the app's listeners (EventsFragment, EventSessionFragment, EventGameFragment) override.
// The stand-in InMeetingService calls onMeetingUserJoin when the local user is in the meeting and
// onMeetingLeaveComplete when the meeting is left; it has no other participants or features to report.
package us.zoom.sdk;

import java.util.List;

public interface InMeetingServiceListener {
    /**
     * Empty in this stub, unlike the real SDK, where this enum lists video states; nothing can be
     * passed to onUserVideoStatusChanged but null.
     */
    enum VideoStatus {
    }

    /**
     * Empty in this stub, unlike the real SDK's enum of audio states, so onUserAudioStatusChanged
     * can only receive null.
     */
    enum AudioStatus {
    }

    /**
     * Empty in this stub, unlike the real SDK's enum of recording states, so onRecordingStatus and
     * onLocalRecordingStatus can only receive null.
     */
    enum RecordingStatus {
    }

    /**
     * Empty in this stub, unlike the real SDK's enum of camera states, so onUVCCameraStatusChange
     * can only receive null.
     */
    enum UVCCameraStatus {
    }

    void onMeetingNeedCloseOtherMeeting(InMeetingEventHandler handler);

    void onJoinWebinarNeedUserNameAndEmail(InMeetingEventHandler handler);

    void onMeetingNeedPasswordOrDisplayName(boolean needPassword, boolean needDisplayName,
                                            InMeetingEventHandler handler);

    void onMeetingFail(int errorCode, int internalErrorCode);

    void onMeetingLeaveComplete(long reason);

    void onMeetingUserJoin(List<Long> userList);

    void onMeetingUserLeave(List<Long> userList);

    void onMeetingUserUpdated(long userId);

    void onMeetingHostChanged(long userId);

    void onMeetingCoHostChange(long userId, boolean isCoHost);

    void onActiveVideoUserChanged(long userId);

    void onActiveSpeakerVideoUserChanged(long userId);

    void onSpotlightVideoChanged(List<Long> userList);

    void onUserVideoStatusChanged(long userId, VideoStatus status);

    void onUserAudioStatusChanged(long userId, AudioStatus status);

    void onHostAskUnMute(long userId);

    void onHostAskStartVideo(long userId);

    void onMeetingActiveVideo(long userId);

    void onMeetingLockStatus(boolean isLock);

    void onSinkAllowAttendeeChatNotification(int privilege);

    void onSinkPanelistChatPrivilegeChanged(
            InMeetingChatController.MobileRTCWebinarPanelistChatPrivilege privilege);

    void onSinkAttendeeChatPriviledgeChanged(int privilege);

    void onSinkMeetingVideoQualityChanged(VideoQuality quality, long userId);

    void onSinkJoin3rdPartyTelephonyAudio(String audioInfo);

    void onChatMessageReceived(InMeetingChatMessage message);

    void onChatMsgDeleteNotification(String messageId, ChatMessageDeleteType deleteBy);

    void onAllowParticipantsRenameNotification(boolean allow);

    void onAllowParticipantsUnmuteSelfNotification(boolean allow);

    void onAllowParticipantsStartVideoNotification(boolean allow);

    void onAllowParticipantsShareWhiteBoardNotification(boolean allow);

    void onAllowParticipantsRequestCloudRecording(boolean allow);

    void onSilentModeChanged(boolean inSilentMode);

    void onFileSendStart(ZoomSDKFileSender sender);

    void onFileReceived(ZoomSDKFileReceiver receiver);

    void onFileTransferProgress(ZoomSDKFileTransferInfo info);

    void onHostVideoOrderUpdated(List<Long> orderList);

    void onFollowHostVideoOrderChanged(boolean follow);

    void onLowOrRaiseHandStatusChanged(long userId, boolean isRaiseHand);

    void onAllHandsLowered();

    void onLocalVideoOrderUpdated(List<Long> localOrderList);

    void onLocalRecordingPrivilegeRequested(IRequestLocalRecordingPrivilegeHandler handler);

    void onLocalRecordingStatus(long userId, RecordingStatus status);

    void onRequestLocalRecordingPrivilegeChanged(LocalRecordingRequestPrivilegeStatus status);

    void onUserAudioTypeChanged(long userId);

    void onMyAudioSourceTypeChanged(int type);

    void onCloudRecordingStorageFull(long gracePeriodDate);

    void onMicrophoneStatusError(InMeetingAudioController.MobileRTCMicrophoneError error);

    void onFreeMeetingReminder(boolean isOrignalHost, boolean canUpgrade, boolean isFirstGift);

    void onFreeMeetingNeedToUpgrade(FreeMeetingNeedUpgradeType type, String gifUrl);

    void onFreeMeetingUpgradeToGiftFreeTrialStart();

    void onFreeMeetingUpgradeToGiftFreeTrialStop();

    void onFreeMeetingUpgradeToProMeeting();

    void onClosedCaptionReceived(String message, long senderId);

    void onRecordingStatus(RecordingStatus status);

    void onParticipantProfilePictureStatusChange(boolean hidden);

    void onFocusModeStateChanged(boolean on);

    void onFocusModeShareTypeChanged(MobileRTCFocusModeShareType shareType);

    void onWebinarNeedRegister(String registerUrl);

    void onInvalidReclaimHostkey();

    void onCameraControlRequestReceived(long userId, CameraControlRequestType requestType,
                                        ICameraControlRequestHandler handler);

    void onCameraControlRequestResult(long userId, CameraControlRequestResult result);

    /** The older form of the camera-control result; the app still overrides it as deprecated. */
    @Deprecated
    void onCameraControlRequestResult(long userId, boolean isApproved);

    void onJoinMeetingNeedUserInfo(IMeetingInputUserInfoHandler handler);

    void onInMeetingUserAvatarPathUpdated(long userId);

    void onPermissionRequested(String[] permissions);

    void onAICompanionActiveChangeNotice(boolean isActive);

    void onSuspendParticipantsActivities();

    void onUVCCameraStatusChange(String cameraId, UVCCameraStatus status);

    void onVideoAlphaChannelStatusChanged(boolean isAlphaModeOn);

    void onUserNamesChanged(List<Long> userList);

    void onWebinarNeedInputScreenName(InMeetingEventHandler handler);

    void onShareMeetingChatStatusChanged(boolean start);

    void onUserConfirmToStartArchive(IMeetingArchiveConfirmHandler handler);
}
