package com.zenrarix.module.connect.ui;

/**
 * Data binding variable ids, in the form the build tools generate them: one id per bindable
 * name used in the layouts and models of all modules, sorted by name (_all is 0). The numbers are
 * the same in every module's BR, and ids that code names by number (105 item, 196 viewModel) keep
 * their values.
 */
public class BR {
  public static final int _all = 0;

  public static final int addMode = 1;

  public static final int addTagClicked = 2;

  public static final int alias = 3;

  public static final int allCaps = 4;

  public static final int assignmentType = 5;

  public static final int attachmentUri = 6;

  public static final int background = 7;

  public static final int backgroundDrawable = 8;

  public static final int batteryPackLedState = 9;

  public static final int batteryState = 10;

  public static final int batteryStatus = 11;

  public static final int blackColor = 12;

  public static final int boldMode = 13;

  public static final int canModify = 14;

  public static final int canModifyMachines = 15;

  public static final int changeListener = 16;

  public static final int checkMode = 17;

  public static final int checked = 18;

  public static final int chevronIcon = 19;

  public static final int classifier = 20;

  public static final int clickListener = 21;

  public static final int connectorAddress = 22;

  public static final int connectorBatteryStatus = 23;

  public static final int connectorMode = 24;

  public static final int content = 25;

  public static final int countMode = 26;

  public static final int counter = 27;

  public static final int darkMode = 28;

  public static final int date = 29;

  public static final int dealerText = 30;

  public static final int detail = 31;

  public static final int disableMargin = 32;

  public static final int disabled = 33;

  public static final int displayProgressIndicator = 34;

  public static final int drawable = 35;

  public static final int dueDate = 36;

  public static final int editMode = 37;

  public static final int editTitle = 38;

  public static final int editable = 39;

  public static final int enabled = 40;

  public static final int errorMode = 41;

  public static final int errorText = 42;

  public static final int firstItemText = 43;

  public static final int foregroundDrawable = 44;

  public static final int forwardMode = 45;

  public static final int geoLocation = 46;

  public static final int grayColor = 47;

  public static final int grayMode = 48;

  public static final int hasEditButton = 49;

  public static final int hasEditIcon = 50;

  public static final int hasForeground = 51;

  public static final int hasGrayColor = 52;

  public static final int hasLeftMargin = 53;

  public static final int hasMaintenance = 54;

  public static final int hasSideLine = 55;

  public static final int hasSideline = 56;

  public static final int hasZenrarixColor = 57;

  public static final int hexTagColor = 58;

  public static final int hideTitle = 59;

  public static final int hint = 60;

  public static final int hintWithoutTranslation = 61;

  public static final int iMeOptions = 62;

  public static final int icon = 63;

  public static final int iconResource = 64;

  public static final int image = 65;

  public static final int infoText = 66;

  public static final int inputFilter = 67;

  public static final int inputType = 68;

  public static final int inverted = 69;

  public static final int isActive = 70;

  public static final int isBackgroundGrey = 71;

  public static final int isBlocked = 72;

  public static final int isCheckboxChecked = 73;

  public static final int isChecked = 74;

  public static final int isColorUsed = 75;

  public static final int isConditionallyReadyForUse = 76;

  public static final int isDetailColorAccent = 77;

  public static final int isDue = 78;

  public static final int isExpanded = 79;

  public static final int isGrayedOut = 80;

  public static final int isInReach = 81;

  public static final int isLoading = 82;

  public static final int isLoadingFirst = 83;

  public static final int isLoadingSecond = 84;

  public static final int isMyDealer = 85;

  public static final int isNotClickable = 86;

  public static final int isNotReadyForUse = 87;

  public static final int isReadyForUse = 88;

  public static final int isRedBackground = 89;

  public static final int isRefreshing = 90;

  public static final int isRental = 91;

  public static final int isRightIconVisible = 92;

  public static final int isSelected = 93;

  public static final int isYellowBackground = 94;

  public static final int item = 105;

  public static final int items = 106;

  public static final int leftIcon = 107;

  public static final int lessBottomPadding = 108;

  public static final int lessTopPadding = 109;

  public static final int lines = 110;

  public static final int listOfTags = 111;

  public static final int listener = 112;

  public static final int machine = 113;

  public static final int machineRuntime = 114;

  public static final int maintenanceDue = 115;

  public static final int maxLength = 116;

  public static final int maxLines = 117;

  public static final int menuClick = 118;

  public static final int mimeType = 119;

  public static final int model = 120;

  public static final int moreClickListener = 121;

  public static final int moreVisibility = 122;

  public static final int name = 123;

  public static final int nextButtonEnabled = 124;

  public static final int onAddDealerButtonClick = 125;

  public static final int onAddDealerFromMapClick = 126;

  public static final int onButtonClicked = 127;

  public static final int onCheckboxClicked = 128;

  public static final int onCheckedChange = 129;

  public static final int onClick = 130;

  public static final int onClickItem = 131;

  public static final int onClickListener = 132;

  public static final int onCloseButtonClick = 133;

  public static final int onDeleteClick = 134;

  public static final int onEditClicked = 135;

  public static final int onFirstItemCLicked = 136;

  public static final int onFocusChange = 137;

  public static final int onItemClick = 138;

  public static final int onItemSelected = 139;

  public static final int onMenuClickListener = 140;

  public static final int onSecondItemClicked = 141;

  public static final int onTagClicked = 142;

  public static final int onTagColorClicked = 143;

  public static final int padded = 144;

  public static final int productName = 145;

  public static final int redColor = 146;

  public static final int removeMode = 147;

  public static final int rightIcon = 148;

  public static final int runtime24h = 149;

  public static final int runtimeMachine = 150;

  public static final int searchText = 151;

  public static final int secondItemText = 152;

  public static final int selection = 153;

  public static final int setTextForced = 154;

  public static final int show = 155;

  public static final int showInfoZenrarixConnectedButton = 156;

  public static final int showSideLine = 157;

  public static final int showSideline = 158;

  public static final int sidePadding = 159;

  public static final int size = 160;

  public static final int smallFont = 161;

  public static final int softwareVersion = 162;

  public static final int spannable = 163;

  public static final int subtitle = 164;

  public static final int switchChange = 165;

  public static final int tabletMode = 166;

  public static final int teamTagNumber = 167;

  public static final int teamTagTitle = 168;

  public static final int text = 169;

  public static final int textDetails = 170;

  public static final int textMain = 171;

  public static final int textSub = 172;

  public static final int textWatcher = 173;

  public static final int title = 174;

  public static final int touchListener = 175;

  public static final int touchListenerDate = 176;

  public static final int touchListenerTime = 177;

  public static final int transparentBackground = 178;

  public static final int transparentMode = 179;

  public static final int unit = 180;

  public static final int url = 181;

  public static final int userName = 182;

  public static final int viewModel = 196;

  public static final int vikingMode = 197;

  public static final int wholeItemClickArea = 198;

  public static final int withoutButton = 199;
}
