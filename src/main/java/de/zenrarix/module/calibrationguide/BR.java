/*
 * Maps each bindable name to the int id that bindings pass to setVariable and
 * notifyPropertyChanged, and that property callbacks carry as fieldId. Every member is a
 * compile-time constant, so code using it inlines the number and must be rebuilt when a value
 * changes. The ids skip two ranges, 86 to 104 and 177 to 195, so no id can be computed from
 * another by offset.
 */
package de.zenrarix.module.calibrationguide;

/**
 * Data binding variable ids, in the form the build tools generate them: one id per bindable
 * name used in the layouts and models of all modules, sorted by name (_all is 0). The numbers are
 * the same in every module's BR, and ids that code names by number (105 item, 196 viewModel) keep
 * their values.
 */
public class BR {
  /**
   * Zero stands for every property at once: a change callback with fieldId 0 means all bound
   * values may have changed and should be reread.
   */
  public static final int _all = 0;

  /**
   * Ids from 1 to 85 run without a break, from addMode through isYellowBackground.
   */
  public static final int addMode = 1;

  public static final int addTagClicked = 2;

  public static final int alias = 3;

  public static final int assignmentType = 4;

  public static final int attachmentUri = 5;

  public static final int background = 6;

  public static final int batteryPackLedState = 7;

  public static final int batteryState = 8;

  public static final int batteryStatus = 9;

  public static final int blackColor = 10;

  public static final int boldMode = 11;

  public static final int canModify = 12;

  public static final int canModifyMachines = 13;

  public static final int changeListener = 14;

  public static final int checkMode = 15;

  public static final int checked = 16;

  public static final int chevronIcon = 17;

  public static final int classifier = 18;

  public static final int clickListener = 19;

  public static final int connectorAddress = 20;

  public static final int connectorBatteryStatus = 21;

  public static final int connectorMode = 22;

  public static final int countMode = 23;

  public static final int counter = 24;

  public static final int darkMode = 25;

  public static final int date = 26;

  public static final int dealerText = 27;

  public static final int disableMargin = 28;

  public static final int disabled = 29;

  public static final int displayProgressIndicator = 30;

  public static final int drawable = 31;

  public static final int dueDate = 32;

  public static final int editMode = 33;

  public static final int editTitle = 34;

  public static final int editable = 35;

  public static final int enabled = 36;

  public static final int errorMode = 37;

  public static final int errorText = 38;

  public static final int firstItemText = 39;

  public static final int foregroundDrawable = 40;

  public static final int forwardMode = 41;

  public static final int geoLocation = 42;

  public static final int grayColor = 43;

  public static final int grayMode = 44;

  public static final int hasEditButton = 45;

  public static final int hasEditIcon = 46;

  public static final int hasForeground = 47;

  public static final int hasGrayColor = 48;

  public static final int hasLeftMargin = 49;

  public static final int hasMaintenance = 50;

  public static final int hasSideLine = 51;

  /**
   * hasSideline and hasSideLine differ only in case and are separate ids, 52 and 51; the same
   * holds for showSideline 155 and showSideLine 154, so the exact spelling picks the variable.
   */
  public static final int hasSideline = 52;

  public static final int hasZenrarixColor = 53;

  public static final int hexTagColor = 54;

  public static final int hideTitle = 55;

  public static final int hint = 56;

  public static final int hintWithoutTranslation = 57;

  public static final int iMeOptions = 58;

  public static final int iconResource = 59;

  public static final int image = 60;

  public static final int infoText = 61;

  public static final int inputFilter = 62;

  public static final int inputType = 63;

  public static final int inverted = 64;

  public static final int isActive = 65;

  public static final int isBackgroundGrey = 66;

  public static final int isBlocked = 67;

  public static final int isCheckboxChecked = 68;

  public static final int isColorUsed = 69;

  public static final int isConditionallyReadyForUse = 70;

  public static final int isDue = 71;

  public static final int isExpanded = 72;

  public static final int isGrayedOut = 73;

  public static final int isInReach = 74;

  public static final int isLoading = 75;

  public static final int isLoadingFirst = 76;

  public static final int isLoadingSecond = 77;

  public static final int isMyDealer = 78;

  public static final int isNotClickable = 79;

  public static final int isNotReadyForUse = 80;

  public static final int isReadyForUse = 81;

  public static final int isRedBackground = 82;

  public static final int isRental = 83;

  public static final int isRightIconVisible = 84;

  public static final int isYellowBackground = 85;

  /**
   * item is 105, not 86, because of the first gap; code comparing a variableId with BR.item must
   * use the constant, as 86 matches no name here.
   */
  public static final int item = 105;

  /**
   * items and item are distinct ids, 106 and 105, even though one name is a prefix of the other.
   */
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

  /**
   * A binding whose setVariable checks BR.model accepts the object passed with id 120 and rejects
   * any other id by returning false.
   */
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

  public static final int onClickListener = 131;

  public static final int onCloseButtonClick = 132;

  public static final int onDeleteClick = 133;

  public static final int onEditClicked = 134;

  /**
   * Names are matched exactly as spelled, including capitals inside a word, so onFirstItemCLicked
   * and iMeOptions are reached only with those spellings.
   */
  public static final int onFirstItemCLicked = 135;

  public static final int onFocusChange = 136;

  public static final int onItemSelected = 137;

  public static final int onMenuClickListener = 138;

  public static final int onSecondItemClicked = 139;

  public static final int onTagClicked = 140;

  public static final int onTagColorClicked = 141;

  public static final int padded = 142;

  public static final int productName = 143;

  public static final int redColor = 144;

  public static final int removeMode = 145;

  public static final int rightIcon = 146;

  public static final int runtime24h = 147;

  public static final int runtimeMachine = 148;

  public static final int searchText = 149;

  public static final int secondItemText = 150;

  public static final int selection = 151;

  public static final int setTextForced = 152;

  public static final int showInfoZenrarixConnectedButton = 153;

  public static final int showSideLine = 154;

  public static final int showSideline = 155;

  public static final int sidePadding = 156;

  public static final int size = 157;

  public static final int smallFont = 158;

  public static final int softwareVersion = 159;

  public static final int spannable = 160;

  public static final int subtitle = 161;

  public static final int switchChange = 162;

  public static final int tabletMode = 163;

  public static final int teamTagNumber = 164;

  public static final int teamTagTitle = 165;

  public static final int text = 166;

  public static final int textDetails = 167;

  public static final int textWatcher = 168;

  public static final int title = 169;

  public static final int touchListener = 170;

  public static final int touchListenerDate = 171;

  public static final int touchListenerTime = 172;

  public static final int transparentBackground = 173;

  public static final int transparentMode = 174;

  public static final int url = 175;

  public static final int userName = 176;

  /**
   * viewModel is 196, after the second gap that follows userName at 176;
   * ActivityCalibGuideTourBindingImpl compares against this constant, so it sees 196.
   */
  public static final int viewModel = 196;

  public static final int vikingMode = 197;

  public static final int wholeItemClickArea = 198;

  /**
   * withoutButton at 199 is the largest id. Every value in the class is distinct, so an if chain
   * over these constants matches at most one name.
   */
  public static final int withoutButton = 199;
}
